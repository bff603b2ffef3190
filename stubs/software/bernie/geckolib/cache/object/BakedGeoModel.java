// Stand-in for GeckoLib 4's BakedGeoModel (plain host stand-in; see README): a model's top-level bones.
package software.bernie.geckolib.cache.object;

import java.util.List;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public record BakedGeoModel(List<CoreGeoBone> topLevelBones) {
}

// Stand-in for GeckoLib 4's AnimationProcessor (plain host stand-in; see README): the model's bones by name.
// No geo file is loaded, so a model has no bones.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	/** The bone of that name, or null when the model has none. */
	public CoreGeoBone getBone(String boneName) {
		// Always null, unlike GeckoLib.
		return null;
	}
}

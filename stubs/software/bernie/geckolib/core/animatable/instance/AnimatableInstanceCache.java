// Stand-in for GeckoLib 4's AnimatableInstanceCache (plain host stand-in; see README): nothing is animated,
// so it holds nothing.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableInstanceCache {
	public AnimatableInstanceCache(GeoAnimatable animatable) {
	}
}

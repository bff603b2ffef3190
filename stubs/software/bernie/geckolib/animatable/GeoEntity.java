// Stand-in for GeckoLib 4's GeoEntity (plain host stand-in; see README).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}

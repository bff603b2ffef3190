// Stand-in for GeckoLib 4's EntityModelData (plain host stand-in; see README).
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSittingOrRiding, boolean isChild, float netHeadYaw, float headPitch) {
}

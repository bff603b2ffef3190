// Stand-in for GeckoLib 4's DataTicket (plain host stand-in; see README): a typed key for AnimationState data.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
	public DataTicket(String id, Class<? extends D> objectType) {
	}
}

// Stand-in for GeckoLib 4's PlayState (plain host stand-in; see README).
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

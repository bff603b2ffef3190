// Stand-in for GeckoLib 4's AnimationController (plain host stand-in; see README): its state. Nothing
// renders, so its predicate is never run; no animation file is loaded, so a clip has no length: it runs from setAnimation until it is stopped.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	protected RawAnimation currentRawAnimation;
	protected State animationState = State.STOPPED;

	/**
	 * Ignores every argument; GeckoLib keeps the name, transition ticks and handler.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
	}

	public State getAnimationState() {
		return this.animationState;
	}

	/** Starts the clip unless it is the one already running; an empty one stops the controller. */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			forceAnimationReset();
		} else if (this.animationState == State.STOPPED || !rawAnimation.equals(this.currentRawAnimation)) {
			this.currentRawAnimation = rawAnimation;
			this.animationState = State.RUNNING;
		}
	}

	/** Stops the clip, so the next setAnimation starts it afresh. */
	public void forceAnimationReset() {
		this.currentRawAnimation = null;
		this.animationState = State.STOPPED;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, STOPPED
	}
}

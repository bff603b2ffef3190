// Stand-in for GeckoLib 4's AnimationProcessor (plain host stand-in; see README): the model's bones by name.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, CoreGeoBone> bones = new HashMap<>();

	/** The bone of that name, or null when the model has none. */
	public CoreGeoBone getBone(String boneName) {
		return this.bones.get(boneName);
	}

	/** Registers the bone and, below it, its children. */
	public void registerGeoBone(CoreGeoBone bone) {
		this.bones.put(bone.getName(), bone);
		for (CoreGeoBone child : bone.getChildBones())
			registerGeoBone(child);
	}
}

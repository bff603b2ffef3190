// Stand-in for GeckoLib 4's CoreGeoBone (plain host stand-in; see README): a named bone with its children and world
// position; no geo file is loaded, so no model has one, and nothing is drawn, so rotating one does nothing.
package software.bernie.geckolib.core.animatable.model;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3d;

public class CoreGeoBone {
	private final String name;
	private final List<CoreGeoBone> children = new ArrayList<>();
	private final Vector3d worldPosition = new Vector3d();

	public CoreGeoBone(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public List<CoreGeoBone> getChildBones() {
		return this.children;
	}

	public Vector3d getWorldPosition() {
		return this.worldPosition;
	}

	/**
	 * Both setters ignore the angle; GeckoLib stores it.
	 */
	public void setRotX(float rotX) {
	}

	public void setRotY(float rotY) {
	}
}

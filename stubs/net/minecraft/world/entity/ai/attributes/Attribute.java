// Stand-in for Minecraft 1.20.1's Attribute (plain host stand-in; see README): a default and the range its value is kept in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue, minValue, maxValue;

	public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/**
	 * Clamps into the range and turns NaN into the minimum. Minecraft's base Attribute returns the
	 * value unchanged; only RangedAttribute clamps.
	 */
	public double m_6740_(double value) {
		return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(value, maxValue));
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}

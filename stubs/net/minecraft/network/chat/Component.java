// Stand-in for Minecraft 1.20.1's Component (plain host stand-in; see README): a text.
package net.minecraft.network.chat;

public interface Component {
	static Component m_237113_(String text) {
		return new Component() {
			@Override
			public String toString() {
				return text;
			}
		};
	}
}

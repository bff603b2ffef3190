// Stand-in for Minecraft 1.20.1's Block (plain host stand-in; see README).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultBlockState = new BlockState(this);

	public static int m_49956_(@Nullable BlockState state) {
		return state == null ? 0 : state.id;
	}

	public BlockState m_49966_() {
		return defaultBlockState;
	}
}

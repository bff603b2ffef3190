// Stand-in for Minecraft 1.20.1's BlockState (plain host stand-in; see README).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private static int count;
	// Stand-in: the state's number, in order of making.
	public final int id;
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
		this.id = count++;
	}
}

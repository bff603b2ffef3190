// Stand-in for Minecraft 1.20.1's MeshDefinition (plain host stand-in; see README): a mesh with no parts.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}

/*
 * Takes no arguments and has an empty body, so execute changes nothing.
 */
package net.mcreator.organizers.procedures;

public class FuriousarmorOnInitialEntitySpawnProcedure {
   public static void execute() {
   }
}

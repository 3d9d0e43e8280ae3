/*
 * execute takes no arguments, sets two local doubles to zero, and returns.
 */
package cz.valtelio.lostdepths.procedures;

public class CelestialShieldBlockingToolInInventoryTickProcedure {
	public static void execute() {
		double shieldDamage = 0;
		double localShieldTimer = 0;
	}
}

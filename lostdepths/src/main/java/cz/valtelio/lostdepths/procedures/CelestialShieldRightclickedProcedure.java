/*
 * execute takes no arguments, sets one local double to zero, and returns.
 */
package cz.valtelio.lostdepths.procedures;

public class CelestialShieldRightclickedProcedure {
	public static void execute() {
		double shieldDamage = 0;
	}
}

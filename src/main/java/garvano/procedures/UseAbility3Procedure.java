/*
 * Does nothing; execute takes no arguments and has an empty body.
 */
package garvano.procedures;

public class UseAbility3Procedure {
	public static void execute() {
		{
		}
	}
}

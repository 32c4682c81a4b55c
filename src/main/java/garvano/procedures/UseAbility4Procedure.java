/*
 * Does nothing; execute takes no arguments and has an empty body.
 */
package garvano.procedures;

public class UseAbility4Procedure {
	public static void execute() {
		{
		}
	}
}

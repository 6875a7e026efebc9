// Replacement of the B4A runtime's Msgbox state: the modal dialogs here are all asynchronous.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * Empty, unlike B4A, which dismisses the dialogs that are showing.
	 */
	public static void dismiss(boolean onlyDialogs) {
	}
}

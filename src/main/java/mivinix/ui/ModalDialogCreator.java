package mivinix.ui;

/**
 * Interface ModalDialogCreator (Components which want to create Modal Dialog must
 * implement this interface)
 */
public interface ModalDialogCreator
{
	/**
	 * Called with true or false as a modal dialog becomes active or inactive.
	 */
	public void setActiveDialog(boolean is_modal_dialog);
}

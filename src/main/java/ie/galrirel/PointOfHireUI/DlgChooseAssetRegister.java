/*
 * Dialog offering the asset register codes in code order; the list is read once, when the dialog
 * is built.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;

import javax.swing.JComboBox;

public class DlgChooseAssetRegister extends BaseDialog
{
	private final JComboBox<Object> registers = new JComboBox<Object>(Helper.column("SELECT cod FROM asset_register ORDER BY cod"));

	public DlgChooseAssetRegister()
	{
		super("Asset Register");
		add(registers);
		addOKCancel();
	}

	/**
	 * Returns the chosen code, or null when the table held no registers.
	 */
	public String getSelectedAssetRegister()
	{
		return (String) registers.getSelectedItem();
	}
}

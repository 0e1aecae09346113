/*
 * Dialog for picking an installed font family and a point size, laid out as label and field pairs
 * with OK and Cancel; callers preset the values, show it, then read them back.
 */
package ie.galrirel.common;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class DlgFontChooser extends BaseDialog
{
	private final JComboBox<String> family = new JComboBox<String>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
	/**
	 * Starts at 12 points and steps by 1 between 6 and 48.
	 */
	private final JSpinner size = new JSpinner(new SpinnerNumberModel(12, 6, 48, 1));
	/**
	 * Protected so subclasses using the title constructor can append more pairs; zero rows lets
	 * the grid wrap every two components.
	 */
	protected final JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));

	public DlgFontChooser()
	{
		this("Font");
	}

	protected DlgFontChooser(String title)
	{
		super(title);
		fields.add(new JLabel("Font family"));
		fields.add(family);
		fields.add(new JLabel("Font size"));
		fields.add(size);
		getContentPane().add(fields);
		addOKCancel();
	}

	public void setFontFamily(String name)
	{
		// The combo box is not editable, so a name not among the installed families leaves the
		// current selection unchanged.
		family.setSelectedItem(name);
	}

	public String getFontFamily()
	{
		return (String) family.getSelectedItem();
	}

	public void setFontSize(int points)
	{
		size.setValue(Integer.valueOf(points));
	}

	public int getFontSize()
	{
		// The spinner's value is a Number because the model was built from ints.
		return ((Number) size.getValue()).intValue();
	}
}

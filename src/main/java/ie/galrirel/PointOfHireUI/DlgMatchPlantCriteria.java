/*
 * Dialog that gathers the criteria for matching plant items into a Parameters object supplied by
 * the caller. The caller presets the supplier; the user fills six text fields and picks a
 * comparison. ok then writes the parsed values back into that same object, and the caller reads
 * them through its getters.
 */
package ie.galrirel.PointOfHireUI;

import ie.galrirel.JData.Helper;
import ie.galrirel.common.BaseDialog;

import java.awt.GridLayout;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgMatchPlantCriteria extends BaseDialog
{
	private final Parameters parameters;
	/**
	 * Indexes 0 to 5 follow the labels array: register, date from, date to, type, unit cost,
	 * supplier.
	 */
	private final JTextField[] fields = new JTextField[6];
	private final JComboBox<String> operator = new JComboBox<String>(new String[] { "=", "<", ">" });

	public DlgMatchPlantCriteria(Parameters parameters)
	{
		super("Match Plant Items");
		this.parameters = parameters;
		JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
		String[] labels = { "Asset register", "Date from", "Date to", "Equipment type", "Unit cost", "Supplier" };
		for (int i = 0; i < fields.length; i++)
		{
			form.add(new JLabel(labels[i]));
			form.add(fields[i] = new JTextField(12));
		}
		fields[5].setText(parameters.supplier);
		form.add(new JLabel("Unit cost is"));
		form.add(operator);
		add(form);
		addOKCancel();
	}

	/**
	 * Dates must be in ISO year-month-day form and the cost must parse as a BigDecimal. An empty
	 * or malformed date or cost shows one error message and returns false. Fields are assigned in
	 * order, so on a failure the fields before the bad one already hold their new values.
	 */
	protected boolean ok()
	{
		try
		{
			parameters.assetRegister = fields[0].getText().trim();
			parameters.dateFrom = LocalDate.parse(fields[1].getText().trim());
			parameters.dateTo = LocalDate.parse(fields[2].getText().trim());
			parameters.plantItemType = fields[3].getText().trim();
			parameters.unitCost = new BigDecimal(fields[4].getText().trim());
			// A blank supplier is stored as null rather than as an empty string.
			parameters.supplier = fields[5].getText().trim().isEmpty() ? null : fields[5].getText().trim();
			parameters.operator = (String) operator.getSelectedItem();
			return true;
		}
		catch (RuntimeException ex)
		{
			Helper.msgBoxE(this, "Enter the dates and the unit cost", "Match Plant Items");
			return false;
		}
	}

	/**
	 * The enclosing dialog's ok sets these fields directly; only supplier has a setter, so the
	 * caller can preset it.
	 */
	public static class Parameters
	{
		private String assetRegister;
		private LocalDate dateFrom;
		private LocalDate dateTo;
		private String plantItemType;
		private String operator;
		private BigDecimal unitCost;
		private String supplier;

		public void setSupplier(String supplier)
		{
			this.supplier = supplier;
		}

		public String getAssetRegister()
		{
			return assetRegister;
		}

		public LocalDate getDateFrom()
		{
			return dateFrom;
		}

		public LocalDate getDateTo()
		{
			return dateTo;
		}

		public String getPlantItemType()
		{
			return plantItemType;
		}

		public String getOperator()
		{
			return operator;
		}

		public BigDecimal getUnitCost()
		{
			return unitCost;
		}

		public String getSupplier()
		{
			return supplier;
		}
	}
}

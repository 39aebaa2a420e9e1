package coldfusion.sql;

import java.util.ArrayList;

/**
 * A table of rows whose columns are described by a QueryTableMetaData. Subclasses set meta,
 * col_count and col_names, then add their rows.
 */
public class QueryTable {

	protected QueryTableMetaData meta;
	protected int col_count;
	protected String[] col_names;
	protected int row_count;

	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();

	protected void ensureCapacity(int rowCount) {
		rows.ensureCapacity(rowCount);
	}

	/**
	 * Keeps the very array given, not a copy, so a caller may still fill its cells afterwards.
	 */
	protected void addRow(Object[] row) {
		rows.add(row);
		row_count++;
	}

	public int getRowCount() {
		return row_count;
	}

	public String[] getColumnNames() {
		return col_names;
	}

	/**
	 * The value at a row and column, both counted from 0.
	 */
	public Object getCell(int row, int column) {
		return rows.get(row)[column];
	}
}

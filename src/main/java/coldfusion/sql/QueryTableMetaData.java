package coldfusion.sql;

/**
 * Column layout of a query table. Subclasses fill the parallel arrays in their constructors;
 * index i of each array describes the same column.
 */
public class QueryTableMetaData {

	protected int column_count;
	protected String[] column_label;
	protected int[] column_type;
	protected boolean[] column_case;
	protected String[] column_type_names;

	public int getColumnCount() {
		return column_count;
	}

	public String[] getColumnLabels() {
		return column_label;
	}
}

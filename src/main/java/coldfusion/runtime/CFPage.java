package coldfusion.runtime;

import java.sql.Timestamp;
import java.util.Date;

public class CFPage {

	/**
	 * The same instant as a date-time value.
	 */
	public static Timestamp CreateODBCDateTime(Date date) {
		return new Timestamp(date.getTime());
	}
}

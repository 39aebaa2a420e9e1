package coldfusion.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The library's logs, handed on to commons-logging.
 */
public class CFLogs {

	public static final Log APPLICATION_LOG = LogFactory.getLog("application");
}

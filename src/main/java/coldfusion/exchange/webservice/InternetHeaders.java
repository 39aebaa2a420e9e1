package coldfusion.exchange.webservice;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The internet headers of a message. Header names ignore case, and a name given several times
 * keeps all its values in order.
 */
public class InternetHeaders
{
  private Map<String,String[]> headers = new TreeMap<String,String[]>(String.CASE_INSENSITIVE_ORDER);

  public void addHeader(String name, String value){
    String[] values = headers.get(name);
    values = (values == null) ? new String[1] : Arrays.copyOf(values, values.length + 1);
    values[values.length - 1] = value;
    headers.put(name, values);
  }

  /**
   * One entry per header name, holding all its values.
   */
  public Map<String,String[]> getHeaders(){
    return headers;
  }
}

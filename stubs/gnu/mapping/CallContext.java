// Stand-in for Kawa's gnu.mapping.CallContext: a checked call's procedure, arguments and count.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  public Object value1, value2, value3, value4;
  public int pc;
}

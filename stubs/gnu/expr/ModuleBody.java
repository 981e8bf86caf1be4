// Stand-in for Kawa's gnu.expr.ModuleBody: what a frame does for the selectors it doesn't have.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw method.wrongArguments(0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw method.wrongArguments(1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw method.wrongArguments(2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw method.wrongArguments(4);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH;
  }
}

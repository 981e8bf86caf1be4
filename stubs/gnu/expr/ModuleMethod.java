// Stand-in for Kawa's gnu.expr.ModuleMethod: a Scheme procedure, run by its module's frame.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1(Object arg1) throws Throwable
  {
    return module.apply1(this, arg1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /** The checked call that Scheme makes: a match code of -786432 plus a position rejects that argument. */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    // Calls with three arguments or with more than four always end in the wrong-count error here,
    // whereas Kawa's own ModuleMethod takes any count its procedure declares.
    int code = n == 0 ? module.match0(this, context) : n == 1 ? module.match1(this, args[0], context)
        : n == 2 ? module.match2(this, args[0], args[1], context)
        : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context) : ModuleBody.NO_MATCH;
    int position = code + 786432;
    if (position > 0 && position <= n) {
      throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
    }
    if (code != 0) {
      throw wrongArguments(n);
    }
    return context.pc == 0 ? apply0() : context.pc == 1 ? apply1(context.value1)
        : context.pc == 2 ? apply2(context.value1, context.value2)
        : apply4(context.value1, context.value2, context.value3, context.value4);
  }

  RuntimeException wrongArguments(int count)
  {
    return new IllegalArgumentException("call to '" + name + "' has wrong number of arguments (" + count + ")");
  }
}

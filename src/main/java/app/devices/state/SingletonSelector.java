/*
 * Maps a small integer to one of several shared constant function objects and bases equality and
 * hashing on that object rather than the integer. getFunctionDelegate picks the object. equals
 * asks the other selector for its delegate and compares it with this case's object, and hashCode
 * returns that object's hash. isEnabledByDefault returns false whatever the direction.
 */
package app.devices.state;

import app.devices.fetch.NoOpAction;

import app.account.settings.ConstantFalseSupplier;

import app.device2.FalseSupplier;

import common.FalseDefaultFunction;

/**
 * $direction selects which of five shared singletons getFunctionDelegate() returns. Any value outside 0–3 falls to
 * the default case.
 */
public final class SingletonSelector implements kotlin.jvm.internal.FunctionAdapter {
    /**
     * Because the field is final, each selector keeps one delegate for its whole life.
     */
    public final int $direction;

    public SingletonSelector(int direction) {
        this.$direction = direction;
    }

    @Override
    public final H4.a_2 getFunctionDelegate() {
        // Cases 0 to 3 give ConstantFalseFunction, NoOpAction, ConstantFalseSupplier and
        // FalseSupplier in turn. Negative numbers and everything above 3 get FalseDefaultFunction.
        switch (this.$direction) {
          default:
              FalseDefaultFunction falseDefaultFunction = FalseDefaultFunction.FALSE;
              return falseDefaultFunction;
          case 3:
              FalseSupplier falseSupplier = FalseSupplier.instance;
              return falseSupplier;
          case 2:
              ConstantFalseSupplier constantFalseSupplier = ConstantFalseSupplier.INSTANCE;
              return constantFalseSupplier;
          case 1:
              NoOpAction noOpAction = NoOpAction.FALSE_ACTION;
              return noOpAction;
          case 0:
              ConstantFalseFunction constantFalseFunction = ConstantFalseFunction.INSTANCE;
              return constantFalseFunction;
        }
    }


    /**
     * Every branch returns Boolean.FALSE, which unboxes to false, so the result never depends on
     * direction.
     */
    public final boolean isEnabledByDefault() {
          switch (this.$direction) {
              default: {
                    return Boolean.FALSE;
              }
              case 3: {
                    return Boolean.FALSE;
              }
              case 2: {
                    return Boolean.FALSE;
              }
              case 1: {
                    return Boolean.FALSE;
              }
              case 0: {
                    return Boolean.FALSE;
              }
        }
    }

    /**
     * Equality compares the other selector's getFunctionDelegate() with this case's singleton, not the $direction
     * values. Two directions that both fall to default, such as 4 and 7, are therefore equal.
     */
    @Override
    public final boolean equals(Object object) {
          // Any object that is not a SingletonSelector, null included, is unequal. Example:
          // direction 1 against another direction-1 selector compares NoOpAction.FALSE_ACTION with
          // itself.
          switch (this.$direction) {
              default: {
                    return object instanceof SingletonSelector 
                    && object instanceof kotlin.jvm.internal.FunctionAdapter 
                    && FalseDefaultFunction.FALSE.equals(
                          ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate());
              }
              case 3: {
                    return object instanceof SingletonSelector 
                    && object instanceof kotlin.jvm.internal.FunctionAdapter 
                    && FalseSupplier.instance.equals(
                          ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate());

              }
              case 2: {
                    return object instanceof SingletonSelector 
                    && object instanceof kotlin.jvm.internal.FunctionAdapter 
                    && ConstantFalseSupplier.INSTANCE.equals(
                          ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate());
              }
              case 1: {
                    return object instanceof SingletonSelector 
                    && object instanceof kotlin.jvm.internal.FunctionAdapter && NoOpAction.FALSE_ACTION.equals(
                          ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate()
                          );
              }
              case 0: {
                    return object instanceof SingletonSelector 
                    && object instanceof kotlin.jvm.internal.FunctionAdapter && ConstantFalseFunction.INSTANCE.equals(
                          ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate()
                    );
              }
        }
    }

    @Override
    public final int hashCode() {
          // The hash is the chosen object's own hash. Example: directions 4 and 9 both return
          // FalseDefaultFunction.FALSE.hashCode(), in line with equals treating them as equal.
          switch (this.$direction) {
              default: {
                    return FalseDefaultFunction.FALSE.hashCode();
              }
              case 3: {
                    return FalseSupplier.instance.hashCode();
              }
              case 2: {
                    return ConstantFalseSupplier.INSTANCE.hashCode();
              }
              case 1: {
                    return NoOpAction.FALSE_ACTION.hashCode();
              }
              case 0: {
                  return ConstantFalseFunction.INSTANCE.hashCode();
              }
        }
    }
}

/*
 * Holds the locals of PhoneVerificationViewModel.publishState across suspensions and re-enters
 * that method when resumed.
 */
package app.car.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of PhoneVerificationViewModel.publishState.
public final class SuspendContinuation extends ContinuationImpl {
   public PhoneVerificationViewModel savedViewModel;
   public String firstText;
   public String secondText;
   public boolean flag;
   public Object result;
   public int label;
   public final PhoneVerificationViewModel viewModel;

   public SuspendContinuation(PhoneVerificationViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, so publishState takes its state from here
      // rather than from the null and false arguments.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.publishState(null, false, null, this);
   }
}

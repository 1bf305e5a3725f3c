package app.car.info;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
   public final int kind;
   public final PhoneInputDialog owner;

   public ClickRouter(PhoneInputDialog owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // 0 is the primary button, 1 the close icon, and any other value the secondary button. Only
      // the first two call dismiss.
      switch(this.kind) {
      case 0: {
         PhoneInputDialog owner = this.owner;
         owner.onCancel.invoke(owner.alternateTitle);
         owner.dismiss();
         return;
      }
      case 1: {
         com.google.android.material.bottomsheet.BottomSheetDialogFragment owner = this.owner;
         owner.dismiss();
         return;
      }
      default: {
         PhoneInputDialog owner = this.owner;
         owner.onConfirm.invoke();
         return;
      }
      }
   }
}

package unnamed

// Left out of the build: kind 1 of unnamed.CallbackAdapter, moved here verbatim. It belongs to another
// version of the car screen (CarInfoFragment.carInfoViewModel / selectCode); nothing of the app
// constructs CallbackAdapter(1, ...).

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment

class CallbackAdapterLibraryCopies(val kind: Int, val target: Any) : Function2<Any?, Any?, Any?> {
   override fun invoke(first: Any?, second: Any?): Any? {
      when (this.kind) {
         1 -> {
            val index = (first as Number).toInt()
            (second as Number).toInt()
            val viewModel = (this.target as CarInfoFragment).carInfoViewModel
            // Maps the selected position to its code; unknown positions give an empty code
            viewModel.selectCode(
               when (index) {
                  0 -> "11"
                  1 -> "10"
                  2 -> "21"
                  3 -> "20"
                  4 -> "51"
                  5 -> "50"
                  else -> ""
               }
            )
         }
      }
      return Unit
   }
}

package app.timeout2

import kotlinx.parcelize.Parceler
import ua.branoto.auto.domain.model.BranotoGapModel
import ua.branoto.auto.domain.model.BranotoLongModel

/**
 * BranotoLongModel.Companion's parceling as a Kotlin object, the form @TypeParceler takes:
 * `@TypeParceler<BranotoLongModel, LongModelParceler>()`.
 */
object LongModelParceler : Parceler<BranotoLongModel> by BranotoLongModelCompanion()

/**
 * BranotoGapModel.Companion's parceling as a Kotlin object, the form @TypeParceler takes:
 * `@TypeParceler<BranotoGapModel, GapModelParceler>()`.
 */
object GapModelParceler : Parceler<BranotoGapModel> by BranotoGapModelCompanion()

package app.car.info

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * CommandManager's mutableCommands: the delay (ms) before the command state is read again after a
 * send; k sets it (posted when not on the main thread).
 */
class CommandDelayLiveData : MutableLiveData<Long>() {
    fun k(delay: Long) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = delay else postValue(delay)
    }
}

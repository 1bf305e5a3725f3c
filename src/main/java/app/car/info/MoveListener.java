package app.car.info;

/** Hands the slider thumb's progress on to the screen's move callback. */
public final class MoveListener implements U4.l_2 {
    public final int kind;
    public final U4.ItemCallback onMove;

    public MoveListener(int kind, U4.ItemCallback onMove) {
        this.kind = kind;
        this.onMove = onMove;
    }

    @Override
    public Object j(Object progress) {
        if (this.onMove != null) {
            this.onMove.invoke(progress);
        }
        return kotlin.Unit.INSTANCE;
    }
}

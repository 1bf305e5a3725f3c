/*
 * Screen state that carries the finished list of subscription items. Two states are equal when
 * their lists are equal element by element, so republishing an identical list gives a state equal
 * to the previous one.
 */
package app.subscription.change;

import java.util.ArrayList;
import java.util.List;

import V4.Intrinsics;
import d1.HashUtils;

public final class SubscriptionListState extends ScreenState {

    public final List list;

    public SubscriptionListState(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof SubscriptionListState)) {
        return false;
      } else if (!Intrinsics.areEqual(this.list, ((SubscriptionListState) obj).list)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.list.hashCode();
  }

  @Override
  public final String toString() {
    // The text starts with "Data(list=" and ends with ')' after the list.
    return HashUtils.appendAndClose(new StringBuilder("Data(list="), this.list, ')');
  }
}

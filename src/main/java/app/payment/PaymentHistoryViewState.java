/*
 * Holds one payment history entry for display: a timestamp, a subscription name, an amount, an
 * optional regular mode and currency, a status and a text. equals compares every field and uses
 * Double.compare for amount. hashCode folds every field with 31, so equal entries hash alike.
 */
package app.payment;

import app.ui.ViewUtils;

import app.model.RegularMode;

import app.util.HashUtils;

// 支付历史视图状态
public final class PaymentHistoryViewState {
    public final long date;                 // 时间戳
    public final String subscriptionName;   // 订阅名称
    public final double amount;             // 金额
    public final RegularMode regularMode;   // 常规模式（可空）
    public final String currency;           // （可空）币种
    public final PaymentStatus status;  // 支付状态
    public final String text;               // 描述文本

    // 全参构造（按字段顺序）
    public PaymentHistoryViewState(long date, String subscriptionName, double amount,
                                   RegularMode regularMode, String currency, PaymentStatus status,
                                   String text) {
        this.date = date;
        this.subscriptionName = subscriptionName;
        this.amount = amount;
        this.regularMode = regularMode;
        this.currency = currency;
        this.status = status;
        this.text = text;
    }

    // equals方法
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentHistoryViewState)) return false;
        final PaymentHistoryViewState other = (PaymentHistoryViewState) o;

        // 日期字段比较
        if (this.date != other.date) return false;
        // 字符串字段比较
        if (!V4.i_2.b(this.subscriptionName, other.subscriptionName)) return false;
        // double类型比较（处理NaN/-0.0）
        if (Double.compare(this.amount, other.amount) != 0) return false;
        // 引用比较
        if (this.regularMode != other.regularMode) return false;
        if (!V4.i_2.b(this.currency, other.currency)) return false;
        // status is compared by reference, as regularMode is above.
        if (this.status != other.status) return false;
        if (!V4.i_2.b(this.text, other.text)) return false;

        return true;
    }

    // hashCode方法
    @Override
    public final int hashCode() {
        // The long timestamp is folded to an int by XOR of its high and low halves, the scheme
        // Long.hashCode uses; date 1 gives 1.
        long dateHash = date ^ (date >>> 32); // long取哈希
        int result = HashUtils.combineHash((int) dateHash * 31, 31, subscriptionName);
        // doubleToLongBits maps every NaN to one bit pattern, which matches Double.compare in
        // equals, so equal amounts hash alike; 0.0 and -0.0 differ under both.
        long amountHash = Double.doubleToLongBits(amount); // double转long
        RegularMode mode = this.regularMode;
        result = ((result + (int) (amountHash ^ (amountHash >>> 32))) * 31 + (mode == null ? 0 : mode.hashCode())) * 31;
        String currency = this.currency;
        result = (result + (currency != null ? currency.hashCode() : 0)) * 31; // 可空字符串校验
        // status and text are hashed with no null branch, so unlike regularMode and currency they
        // must be non-null.
        result = (status.hashCode() + result) * 31;
        return text.hashCode() + result;
    }

    // toString方法
    @Override
    public final String toString() {
        // ViewUtils.appendStringChar receives the prefix, text and ')' to finish the string.
        return ViewUtils.appendStringChar(new StringBuilder("PaymentHistoryViewState(date=").append(this.date).append(", subscriptionName=").append(this.subscriptionName)
                .append(", amount=").append(this.amount).append(", regularMode=").append(this.regularMode).append(", currency=").append(this.currency)
                .append(", status=").append(this.status).append(", text="), this.text, ')');
    }
}

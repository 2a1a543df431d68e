/*
 * Holds one subscribe_table row, made of the id, the subscription time and the update flag, with
 * value equality, hashing and text over all three fields. Three constructors let a caller give
 * update explicitly, leave it out to get false, or pass a bit mask that decides whether the given
 * value is used.
 */
package app.database;

/**
 * 订阅表格对应的实体、对应<code>subscribe_table</code>
 * */
public final /*data*/ class SubscribeEntity {
    public long id;
    public long subscribeTime;
    public boolean update;

    public SubscribeEntity(long id,
                           long subscribeTime,
                           boolean update) {
        this.id = id;
        this.subscribeTime = subscribeTime;
        this.update = update;
    }

    /**
     * A new subscription, without update.
     */
    public SubscribeEntity(long id, long subscribeTime) {
        this(id, subscribeTime, false);
    }

    /**
     * Only the bit with value 4 is tested. Mask 4 with update true gives false, while mask 3 with
     * update true keeps true because 3 & 4 is 0.
     */
    public SubscribeEntity(long id, long subscribeTime, boolean update, int defaultsMask) {
        // Bit 4 of the mask means update was left out and falls back to false
        boolean resolvedUpdate = (defaultsMask & 4) != 0 ? false : update;
        this.id = id;
        this.subscribeTime = subscribeTime;
        this.update = resolvedUpdate;
    }

    @Override
    public boolean equals(Object object) {
        if(this != object) {
            if(object instanceof SubscribeEntity) {
                SubscribeEntity subscribe = (SubscribeEntity) object;
                // All three fields are compared, so entries that differ only in update are not
                // equal.
                return id == subscribe.id
                        && subscribeTime == subscribe.subscribeTime
                        && update == subscribe.update;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // For id 1, subscribeTime 2 and update true: (1 * 31 + 2) * 31 + 1 = 1024.
        return
                ((
                        (
                                Long.hashCode(id) * prime)
                                + Long.hashCode(subscribeTime))
                        * prime)
                        + (update ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubscribeEntity(id=").append(id)
                .append(", subscribeTime=").append(subscribeTime)
                .append(", update=").append(update)
                .append(")");
        return builder.toString();
    }


}

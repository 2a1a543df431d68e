/*
 * Holds one recent_table row, an id and a visit time, with equality, hashing and text built from
 * both fields.
 */
package app.database;

/**
 * 用于表示最近浏览过的漫画、对应<code>recent_table</code>
 */
public final /* data */ class RecentEntity {
    public long id;

    public long visitTime;

    public RecentEntity(long id,
                        long visitTime) {
        this.id = id;
        this.visitTime = visitTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentEntity) {
                RecentEntity entity = (RecentEntity) other;
                // Two entries with the same id but different visit times are not equal.
                if (this.id == entity.id && this.visitTime == entity.visitTime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        // For id 1 and visitTime 2: Long.hashCode(1) is 1, times 31 gives 31, and adding
        // Long.hashCode(2) gives 33.
        return idHash * 31 + Long.hashCode(this.visitTime);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RecentEntity(id=");
        builder.append(this.id);
        builder.append(", visitTime=");
        builder.append(this.visitTime);
        builder.append(")");
        return builder.toString();
    }
}

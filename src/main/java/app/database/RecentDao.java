/*
 * Declares reads, insert, update and delete by id for recently visited entries.
 */
package app.database;

import java.util.List;

/**
 * 用于引用近期访问的项目
 */
public interface RecentDao {
    List<RecentEntity> getAll();

    RecentEntity getById(long id);

    void insert(RecentEntity recent);

    void update(RecentEntity recent);

    void deleteById(long id);
}

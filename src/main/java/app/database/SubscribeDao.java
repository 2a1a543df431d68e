/*
 * Declares reads, insert and delete by id for subscribed entries.
 */
package app.database;

import java.util.List;

/**
 * 用于引用已订阅的漫画
 */
public interface SubscribeDao {
    List<SubscribeEntity> getAll();

    SubscribeEntity getById(long id);

    void insert(SubscribeEntity subscribe);

    void deleteById(long id);
}

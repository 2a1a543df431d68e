package app.database;

/**
 * 用于引用已订阅的漫画
 */
public interface SubscribeDao {
}

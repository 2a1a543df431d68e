package app.database;

/**
 * 用于引用近期访问的项目
 */
public interface RecentDao {
}

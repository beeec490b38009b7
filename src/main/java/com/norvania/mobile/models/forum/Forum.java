/*
 * Forum record with counts, types, child forums and top threads. Count fields are nullable
 * Integers that callers read as Strings through getters built on BaseBean's toNoNull, and posts is
 * public but also has such a getter.
 */
package com.norvania.mobile.models.forum;

import java.io.Serializable;

public class Forum extends BaseForum implements Serializable {
    private Integer favtimes;
    private Integer threads;
    private Integer todayposts;
    public Integer posts;
    public String name;
    public String icon;
    public Integer allow_reward;
    public ForumType[] types;
    public BaseForum[] childrens;
    public ForumTheme[] top_threads;

    public String getFavtimes() {
        return toNoNull(favtimes);
    }

    public String getThreads() {
        return toNoNull(threads);
    }

    public String getTodayposts() {
        return toNoNull(todayposts);
    }

    public String getPosts() {
        return toNoNull(posts);
    }
}

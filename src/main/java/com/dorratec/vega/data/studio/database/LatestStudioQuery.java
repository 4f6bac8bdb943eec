/*
 * Fetches the Studio row with the highest id: the SQL orders by id descending and keeps one row.
 * It passes the explicit-column SQL, the stored dao and the cast connection to
 * StudioDaoImpl.readLatestStudio.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class LatestStudioQuery implements Function1 {
  public final String tag;

  public final StudioDaoImpl dao;

  public LatestStudioQuery(String tag, StudioDaoImpl dao) {
    this.tag = tag;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    // Ordering is by id, not by createAt or updateAt, so with ids 3, 7 and 5 the row with id 7 is
    // returned. An empty table yields no row, and that case is handled by readLatestStudio.
    return StudioDaoImpl.readLatestStudio("SELECT `Studio`.`studioType` AS `studioType`, `Studio`.`uid` AS `uid`, `Studio`.`nickname` AS `nickname`, `Studio`.`sceneId` AS `sceneId`, `Studio`.`sceneName` AS `sceneName`, `Studio`.`teamName` AS `teamName`, `Studio`.`groupLen` AS `groupLen`, `Studio`.`deviceLen` AS `deviceLen`, `Studio`.`teamId` AS `teamId`, `Studio`.`status` AS `status`, `Studio`.`dismiss` AS `dismiss`, `Studio`.`updateAt` AS `updateAt`, `Studio`.`createAt` AS `createAt`, `Studio`.`shareCode` AS `shareCode`, `Studio`.`shareTime` AS `shareTime`, `Studio`.`teamCnt` AS `teamCnt`, `Studio`.`tmpCnt` AS `tmpCnt`, `Studio`.`comeFrom` AS `comeFrom`, `Studio`.`userKey` AS `userKey`, `Studio`.`name` AS `name`, `Studio`.`tag` AS `tag`, `Studio`.`devices` AS `devices`, `Studio`.`groups` AS `groups`, `Studio`.`layouts` AS `layouts`, `Studio`.`layouts2` AS `layouts2`, `Studio`.`activeLayout` AS `activeLayout`, `Studio`.`demo` AS `demo`, `Studio`.`description` AS `description`, `Studio`.`time` AS `time`, `Studio`.`utime` AS `utime`, `Studio`.`key` AS `key`, `Studio`.`netInfo` AS `netInfo`, `Studio`.`sort` AS `sort`, `Studio`.`id` AS `id`, `Studio`.`page` AS `page` FROM Studio ORDER BY id DESC LIMIT 1", dao, (SQLiteConnection) connection);
  }
}

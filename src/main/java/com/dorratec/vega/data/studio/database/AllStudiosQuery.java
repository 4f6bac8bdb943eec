/*
 * Wraps a fixed read of every Studio row, with each column listed and aliased to its own name, as
 * a Function1 that takes a database connection. The read can then be passed around and run later
 * on whatever connection the caller supplies. invoke casts its argument to SQLiteConnection and
 * hands the SQL, the stored dao and that connection to StudioDaoImpl.readStudioList, returning its
 * result unchanged.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class AllStudiosQuery implements Function1 {
  public final String tag;

  public final StudioDaoImpl dao;

  public AllStudiosQuery(String tag, StudioDaoImpl dao) {
    this.tag = tag;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    // The query has no WHERE or ORDER BY clause, so the row order is whatever SQLite returns.
    // Passing anything other than a SQLiteConnection throws ClassCastException at the cast.
    return StudioDaoImpl.readStudioList("SELECT `Studio`.`studioType` AS `studioType`, `Studio`.`uid` AS `uid`, `Studio`.`nickname` AS `nickname`, `Studio`.`sceneId` AS `sceneId`, `Studio`.`sceneName` AS `sceneName`, `Studio`.`teamName` AS `teamName`, `Studio`.`groupLen` AS `groupLen`, `Studio`.`deviceLen` AS `deviceLen`, `Studio`.`teamId` AS `teamId`, `Studio`.`status` AS `status`, `Studio`.`dismiss` AS `dismiss`, `Studio`.`updateAt` AS `updateAt`, `Studio`.`createAt` AS `createAt`, `Studio`.`shareCode` AS `shareCode`, `Studio`.`shareTime` AS `shareTime`, `Studio`.`teamCnt` AS `teamCnt`, `Studio`.`tmpCnt` AS `tmpCnt`, `Studio`.`comeFrom` AS `comeFrom`, `Studio`.`userKey` AS `userKey`, `Studio`.`name` AS `name`, `Studio`.`tag` AS `tag`, `Studio`.`devices` AS `devices`, `Studio`.`groups` AS `groups`, `Studio`.`layouts` AS `layouts`, `Studio`.`layouts2` AS `layouts2`, `Studio`.`activeLayout` AS `activeLayout`, `Studio`.`demo` AS `demo`, `Studio`.`description` AS `description`, `Studio`.`time` AS `time`, `Studio`.`utime` AS `utime`, `Studio`.`key` AS `key`, `Studio`.`netInfo` AS `netInfo`, `Studio`.`sort` AS `sort`, `Studio`.`id` AS `id`, `Studio`.`page` AS `page` FROM Studio ", dao, (SQLiteConnection) connection);
  }
}

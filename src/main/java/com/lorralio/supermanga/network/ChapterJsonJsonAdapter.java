package com.lorralio.supermanga.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.Metadata;
import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/** ADAPTER - ChapterJson */
@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u001a\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0018\u001a\u00020\nH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\n0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"},
   d2 = {"Lcom/lorralio/supermanga/network/ChapterJsonJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/lorralio/supermanga/network/ChapterJson;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "listOfStringAdapter", "", "", "longAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_release"},
   k = 1,
   mv = {1, 1, 16}
)
public final class ChapterJsonJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<String>> listOfStringAdapter;

   public ChapterJsonJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"id", "index_id", "manga_id", "name", "upload_date", "pages"});
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      this.longAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "indexId");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{String.class}), EmptySet.INSTANCE, "pages");
      this.listOfStringAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;
      Integer indexId = null;
      Long mangaId = null;
      String name = null;
      Long uploadDate = null;
      List<String> pages = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Long longResult = this.longAdapter.fromJson(reader);
               if (longResult == null) {
                  throw new JsonDataException("Non-null value 'id' was null at " + reader.getPath());
               }

               id = longResult.longValue();
               break;
            case 1:
               Integer intResult = this.intAdapter.fromJson(reader);
               if (intResult == null) {
                  throw new JsonDataException("Non-null value 'indexId' was null at " + reader.getPath());
               }

               indexId = intResult.intValue();
               break;
            case 2:
               longResult = this.longAdapter.fromJson(reader);
               if (longResult == null) {
                  throw new JsonDataException("Non-null value 'mangaId' was null at " + reader.getPath());
               }

               mangaId = longResult.longValue();
               break;
            case 3:
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw new JsonDataException("Non-null value 'name' was null at " + reader.getPath());
               }
               break;
            case 4:
               longResult = this.longAdapter.fromJson(reader);
               if (longResult == null) {
                  throw new JsonDataException("Non-null value 'uploadDate' was null at " + reader.getPath());
               }

               uploadDate = longResult.longValue();
               break;
            case 5:
               List<String> pagesResult = this.listOfStringAdapter.fromJson(reader);
               if (pagesResult == null) {
                  throw new JsonDataException("Non-null value 'pages' was null at " + reader.getPath());
               }

               pages = pagesResult;
         }
      }

      reader.endObject();
      if (id == null) {
         throw new JsonDataException("Required property 'id' missing at " + reader.getPath());
      } else {
         long idValue = id.longValue();
         if (indexId == null) {
            throw new JsonDataException("Required property 'indexId' missing at " + reader.getPath());
         } else {
            int indexIdValue = indexId.intValue();
            if (mangaId == null) {
               throw new JsonDataException("Required property 'mangaId' missing at " + reader.getPath());
            } else {
               long mangaIdValue = mangaId.longValue();
               if (name == null) {
                  throw new JsonDataException("Required property 'name' missing at " + reader.getPath());
               } else if (uploadDate == null) {
                  throw new JsonDataException("Required property 'uploadDate' missing at " + reader.getPath());
               } else {
                  long uploadDateValue = uploadDate.longValue();
                  if (pages == null) {
                     throw new JsonDataException("Required property 'pages' missing at " + reader.getPath());
                  } else {
                     return new ChapterJson(idValue, indexIdValue, mangaIdValue, name, uploadDateValue, pages);
                  }
               }
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ChapterJson chapter = (ChapterJson) value;
      writer.beginObject();
      writer.name("id");
      this.longAdapter.toJson(writer, chapter.getId());
      writer.name("index_id");
      this.intAdapter.toJson(writer, chapter.getIndexId());
      writer.name("manga_id");
      this.longAdapter.toJson(writer, chapter.getMangaId());
      writer.name("name");
      this.stringAdapter.toJson(writer, chapter.getName());
      writer.name("upload_date");
      this.longAdapter.toJson(writer, chapter.getUploadDate());
      writer.name("pages");
      this.listOfStringAdapter.toJson(writer, chapter.getPages());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ChapterJson)";
   }
}

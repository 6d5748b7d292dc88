/*
 * Builds an attachment row from a file's metadata and bytes, keyed by form id and record key, and
 * stores it.
 */
package kd.sihc.soecadm.common.utils;

import java.util.LinkedHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import standin.Store;

public final class AttachmentUtils {

    public static void saveFile(String formId, long pkId, String fileName, long size, String contentType,
            byte[] data) {
        DynamicObject attachment = new DynamicObject(new LinkedHashMap<>());
        attachment.set("formid", formId);
        attachment.set("pkid", pkId);
        attachment.set("name", fileName);
        attachment.set("size", size);
        attachment.set("type", contentType);
        attachment.set("data", data);
        // No id is set, so Store.save matches and removes no existing row; each call adds another
        // attachment row.
        Store.save("attachment", attachment);
    }
}

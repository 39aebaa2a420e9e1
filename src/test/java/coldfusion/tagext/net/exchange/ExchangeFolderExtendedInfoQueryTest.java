/*
 * Tests how ExchangeFolderExtendedInfoQuery turns folder infos into a table: one row per folder in
 * ten fixed columns. Managed-folder info becomes a case-insensitive struct, and each folder's
 * permissions become a list of Key-keyed maps that leave out most unset values. A null list gives
 * no rows but still all the columns. The folder helper fills the plain columns with the same
 * values each time, so only the name, id and path tell rows apart.
 */
package coldfusion.tagext.net.exchange;

import static org.junit.Assert.*;

import coldfusion.exchange.ExchangeFolderExtendedInfo;
import coldfusion.exchange.FolderPermissionInfo;
import coldfusion.exchange.FolderPermissionLevel;
import coldfusion.exchange.FolderPermissionReadAccess;
import coldfusion.exchange.ManagedFolderInfo;
import coldfusion.exchange.PermissionScope;
import coldfusion.exchange.StandardUser;
import coldfusion.exchange.UserIdInfo;
import coldfusion.util.CaseInsensitiveMap;
import coldfusion.util.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ExchangeFolderExtendedInfoQueryTest {

    private static ExchangeFolderExtendedInfo folder(String name, List<FolderPermissionInfo> permissions) {
        ExchangeFolderExtendedInfo folder = new ExchangeFolderExtendedInfo();
        folder.setDisplayName(name);
        folder.setFolderClass("IPF.Note");
        folder.setChildFolderCount(1);
        folder.setTotalCount(12);
        folder.setUnreadCount(3);
        folder.setId("id-" + name);
        folder.setParentFolderId("root");
        folder.setFolderPath("/" + name);
        folder.setPermissions(permissions);
        return folder;
    }

    private static ExchangeFolderExtendedInfoQuery query(ExchangeFolderExtendedInfo... folders) {
        ExchangeFolderExtendedInfoQuery query = new ExchangeFolderExtendedInfoQuery();
        query.populate(new ArrayList<ExchangeFolderExtendedInfo>(Arrays.asList(folders)));
        return query;
    }

    /**
     * Permission maps are keyed by Key, so a lookup with a plain String would miss; the name is
     * wrapped first.
     */
    private static Object get(Map map, String key) {
        return map.get(Key.getInstance(key));
    }

    @Test
    public void foldersBecomeRowsInColumnOrder() {
        ExchangeFolderExtendedInfo inbox = folder("Inbox", null);
        ManagedFolderInfo managed = new ManagedFolderInfo();
        managed.setCanDelete(Boolean.FALSE);
        managed.setComment("kept a year");
        managed.setStorageQuota(500);
        managed.setHomePage("http://home.example.test");
        inbox.setManagedFolderInformation(managed);

        // Inbox gets a null permission list and Sent an empty one, so the Permissions column can
        // be checked for both cases.
        ExchangeFolderExtendedInfoQuery query = query(inbox, folder("Sent", Collections.<FolderPermissionInfo>emptyList()));
        assertEquals(Arrays.asList("DisplayName", "FolderClass", "ChildFolderCount", "TotalCount", "UnreadCount",
            "uid", "ParentFolderId", "ManagedFolderInfo", "Permissions", "FolderPath"), Arrays.asList(query.getColumnNames()));
        assertEquals(2, query.getRowCount());
        // The counts come back as Integer cells equal to the ints set on the folder.
        assertEquals(Arrays.asList("Inbox", "IPF.Note", 1, 12, 3, "id-Inbox", "root"),
            Arrays.asList(query.getCell(0, 0), query.getCell(0, 1), query.getCell(0, 2), query.getCell(0, 3),
                query.getCell(0, 4), query.getCell(0, 5), query.getCell(0, 6)));
        Map managedStruct = (Map) query.getCell(0, 7);
        // Ten entries although only four fields were set, so the unset fields are present and read
        // back as null, HasQuota among them. The lower-case candelete lookup shows the keys ignore
        // case.
        assertEquals(10, managedStruct.size());
        assertEquals(Boolean.FALSE, managedStruct.get("candelete"));
        assertEquals("kept a year", managedStruct.get("Comment"));
        assertEquals(500, managedStruct.get("StorageQuota"));
        assertEquals("http://home.example.test", managedStruct.get("HomePage"));
        assertNull(managedStruct.get("HasQuota"));
        // A null permission list stays null in the cell and is not turned into an empty list.
        assertNull(query.getCell(0, 8));
        assertEquals("/Inbox", query.getCell(0, 9));

        // A folder without managed info gets a null cell, not an empty struct, while an empty
        // permission list stays an empty list.
        assertNull(query.getCell(1, 7));
        assertEquals(Collections.emptyList(), query.getCell(1, 8));
        assertEquals("/Sent", query.getCell(1, 9));
    }

    @Test
    public void permissionsLeaveUnsetValuesOut() {
        // This entry sets every kind of value: Booleans, permission scopes, read access, both
        // levels, and a user id with a standard user.
        FolderPermissionInfo full = new FolderPermissionInfo();
        full.setCanCreateItems(Boolean.TRUE);
        full.setIsFolderOwner(Boolean.TRUE);
        full.setDeleteItems(PermissionScope.All);
        full.setEditItems(PermissionScope.Owned);
        full.setReadItems(FolderPermissionReadAccess.FullDetails);
        full.setPermissionLevel(FolderPermissionLevel.Owner);
        full.setDisplayPermissionLevel(FolderPermissionLevel.Custom);
        UserIdInfo anonymous = new UserIdInfo();
        anonymous.setDisplayName("Anonymous");
        anonymous.setStandardUser(StandardUser.Anonymous);
        full.setUserId(anonymous);
        FolderPermissionInfo user = new FolderPermissionInfo();
        UserIdInfo ann = new UserIdInfo();
        ann.setPrimarySmtpAddress("ann@example.test");
        ann.setSID("S-1-5-21");
        user.setUserId(ann);

        List<CaseInsensitiveMap> permissions = (List<CaseInsensitiveMap>)
            query(folder("Shared", Arrays.asList(full, user, new FolderPermissionInfo()))).getCell(0, 8);
        assertEquals(3, permissions.size());

        CaseInsensitiveMap first = permissions.get(0);
        assertEquals(Boolean.TRUE, get(first, "cancreateitems"));
        assertEquals(Boolean.TRUE, get(first, "IsFolderOwner"));
        // Enum values are stored by their names as Strings.
        assertEquals("All", get(first, "DeleteItems"));
        assertEquals("Owned", get(first, "EditItems"));
        assertEquals("FullDetails", get(first, "ReadItems"));
        assertEquals("Owner", get(first, "PermissionLevel"));
        assertEquals("Custom", get(first, "DisplayPermissionLevel"));
        assertEquals("Anonymous", get(first, "UserIdDisplayName"));
        assertEquals("Anonymous", get(first, "UserIdStandardUser"));

        CaseInsensitiveMap second = permissions.get(1);
        assertEquals("ann@example.test", get(second, "UserIdPrimarySmtpAddress"));
        assertEquals("S-1-5-21", get(second, "UserIdSID"));
        // For a user id with no display name the UserIdDisplayName key is still written, while the
        // unset UserIdStandardUser and DeleteItems are left out.
        assertTrue(second.containsKey(Key.getInstance("UserIdDisplayName")));
        assertFalse(second.containsKey(Key.getInstance("UserIdStandardUser")));
        assertFalse(second.containsKey(Key.getInstance("DeleteItems")));

        CaseInsensitiveMap empty = permissions.get(2);
        // A permission with nothing set still yields five keys, CanCreateSubFolders among them,
        // but no user-id keys, since it has no user id.
        assertEquals(5, empty.size());
        assertTrue(empty.containsKey(Key.getInstance("CanCreateSubFolders")));
        assertFalse(empty.containsKey(Key.getInstance("UserIdSID")));
    }

    @Test
    public void noFoldersGiveNoRowsButAllColumns() {
        ExchangeFolderExtendedInfoQuery query = new ExchangeFolderExtendedInfoQuery();
        // Null is accepted in place of a list.
        query.populate(null);
        assertEquals(0, query.getRowCount());
        assertEquals(10, query.getColumnNames().length);
    }
}

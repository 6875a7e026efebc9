// Replacement of the B4A runtime's JSONParser, on Android's org.json: objects become Map.MyMap.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap(new JSONObject(text)));
		return m;
	}

	private static Map.MyMap toMap(JSONObject o) throws JSONException {
		Map.MyMap m = new Map.MyMap();
		for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
			String k = keys.next();
			Object v = o.get(k);
			// Nested arrays stay JSONArray, unlike B4A, which turns them into Lists.
			m.put(k, v instanceof JSONObject ? toMap((JSONObject) v) : v);
		}
		return m;
	}
}

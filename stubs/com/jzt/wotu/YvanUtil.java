// Stand-in for the wotu framework's YvanUtil: only the JSON parsing that this library calls.
package com.jzt.wotu;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

public class YvanUtil {

    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
            .build();

    public static Object jsonToObj(String json, Class<?> clazz) throws JsonProcessingException {
        return MAPPER.readValue(json, clazz);
    }
}

// Stand-in for the REST client library's FormulasApi: running formulas, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.ApiResponse;
import com.telderix.model.FormulaRunOutputV1;

import java.util.List;

public class FormulasApi {
    private final ApiClient apiClient;

    public FormulasApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The callers pass null for the fourth, sixth, seventh and eighth arguments, whose meaning they
     * do not show; the stand-in ignores them.
     */
    public ApiResponse<FormulaRunOutputV1> runFormulaWithHttpInfo(String start, String end, String formula,
                                                                  Object arg4, List<String> parameters, Object arg6,
                                                                  Object arg7, Object arg8, Integer offset,
                                                                  Integer limit) throws ApiException {
        return apiClient.getServer().runFormula(start, end, formula, parameters, offset, limit);
    }
}

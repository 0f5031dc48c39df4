package Maths;

import Ui.ControlPoint;
import Ui.Curve;
import Ui.CurvePanel;

import java.io.Serializable;
import java.util.Vector;

/** This class implements a polynom in B-spline curve representation
 * with different parameterisations, it also implements the deBoor algorithm
 */
public class Polynom implements Serializable {
    //-----------------------------------------------------------------

    int degree;
    //this number contains the highest degree of this polynom
    public double[ ][ ] knots;
    //the knots, ordered
    protected double[ ][ ] controlp;
    //x and y coordinates are on index 0,1 of this array
    //the control points ordered from first to last
    public double[ ] h;
    //the knot intervals
    public int dimension = 2;
    //the number of coordinates of a point
    public static int number_drawing_points = 100;
    //the number of points drawn on the curve
    protected int minimal_degree = 2;

    public Curve curve;
    //the curve in which this points (polynome) are represented

    public Polynom() {}

    //----------------------------------------------------------

    public Polynom(Vector controlpoints, int degree) {
        // The new Curve is not kept here, but Init_Knots_ControlPoints_Degree dereferences the
        // curve field, so that field must be set before the call.
        new Curve(controlpoints, this, null, CurvePanel.CONSTANT, degree, null);
        Init_Knots_ControlPoints_Degree(controlpoints);
        // Set after initialisation, so this overrides the degree that setDegree derived from the
        // point count, after the knots were already built.
        this.degree = degree;
    }

    //------------------------------------------------------------

    public double[ ][ ] GiveControlPoints()
    {
        return controlp;
    }

    //----------------------------------------------------------------

    public int GiveDimension() {
        return dimension;
    }

    //----------------------------------------------------------------

    public static void ChangeNrDrawPoints(int nr) {
        number_drawing_points = nr;
    }

    //---------------------------------------------------------------------

    public int Position(double val, double [] knotsset) {
        //calculates on which place the parameter val is
        //in the ordered row knots
        //calculates in which interval the point lays
        //returns the first knot

        int t;
        // Advances past every knot not above val, so t-1 is the interval start. With knots {0,
        // 0.5, 1}, 0.7 gives 1. Both val >= 1 and val below the first knot give -1.
        for (t=0;t<knotsset.length && (val>=knotsset[t]);t++) ;
        if (t<knotsset.length) {
            t--;
            return t;
        }
        else return -1;
    }

    //------------------------------------------------------------------------


    protected double Alpha(int i, int j, double val, double[ ] knotsset) {
        //overridden by subclasses
        return val;
    }
    //---------------------------------------------------------------------

    public double[ ][ ] deBoor(double[ ] deboorpoints, double val,
                               double[ ] knotsset) {
        //calculates the deBoor - algorithm to calculate the coordinates
        //of a point on the spline function from reference knot value

        double[ ][ ] A = Init_Matrix(degree+1,degree+1);

        //initialisation
        for (int i = 0; i <= degree; i++)
            A[i][0] = deboorpoints[i];

        //loop according to de Boor
        for (int j = 1; j <= degree; j++)
            for (int i = j; i <= degree; i++) {
                //alf is the general equivalent for alpha (alfa)
                double alf = Alpha(i, j, val, knotsset);
                // alf weights the same row's previous column and 1 - alf weights the row above it.
                // A[degree][degree] ends up holding the point, and deboorpoints needs at least
                // degree+1 entries.
                A[i][j] = alf * A[i][j-1] + (1 - alf) * A[i-1][j-1];
            }

        return A;
    }

    //--------------------------------------------------------------------
    public void Init_Knots_ControlPoints_Degree(Vector controlpoints) {
        // setDegree reads the array length, so the array must be built first.
        ControlPoints_vector2ControlPoints_array(controlpoints);
        setDegree();
        curve.setDegree(degree);
        // Parameterise needs at least two points. With this class's setDegree the point count is
        // always degree + 1, so only degree >= 1 decides. Otherwise each dimension's segment entry
        // is -1 and the knots stay as they were.
        if (degree>=1 && controlp[0].length>degree) {
            Parameterise();
            curve.curvesegmentpoints = CalculateCurvesegments();
        }
        else {
            int[][] temparray = new int[dimension][1];
            for (int dim = 0; dim<dimension;dim++)
                temparray[dim][0] = -1;
            curve.curvesegmentpoints = temparray;

        }
    }

    //-------------------------------------------------------------------------
    protected double[ ] Calculate_h(double[ ][ ] controlpoints) {
        //this method calculates the vector h and returns it
        int max = controlpoints[0].length-1;
        double total_distance = 0;
        double[ ] h = new double[max];

        switch (curve.GiveParamMode()) {
            case CurvePanel.EUCLIDIAN:
                //euclidian parameterisation
                for (int i = 0; i < max; i++) {
                    double distance = 0;
                    for (int dim = 0; dim < dimension; dim++)
                        distance += Math.pow(controlpoints[dim][i + 1] - controlpoints[dim][i], 2);

                    h[i] = Math.sqrt(distance);
                    total_distance += h[i];
                }
                break;
            case CurvePanel.CENTRIPETAL:
                //square root of euclidian parameterisation
                for (int i = 0; i < max; i++) {
                    double distance = 0;
                    for (int dim = 0; dim < dimension; dim++)
                        distance += Math.pow(controlpoints[dim][i + 1] - controlpoints[dim][i], 2);

                    // Centripetal uses the square root of the chord length; a chord of 16 gives 4.
                    h[i] = Math.sqrt(Math.sqrt(distance));

                    total_distance += h[i];
                }
                break;
            case CurvePanel.ARCLENGTH:
                //arclength parameterisation
                //needs at least two intervals
                if (max >= 2) {
                    int i;
                    // s has max+2 rows: s[1..max] are the differences between successive points,
                    // and s[0] and s[max+1] are ghost differences beyond the ends.
                    double[ ][ ] s = new double[max + 2][dimension];
                    // Turns [dim][point] into [point][dim], so temp[i] is point i.
                    double[ ][ ] temp = Transpose(controlpoints);
                    double sigma = 1.3;
                    //s holds the differences between successive control points
                    for (i = 1; i < max + 1; i++) {
                        s[i] = VectorSum(temp[i], temp[i - 1], -1);
                    }

                    //closed curve: wrap around without extra points
                    if (curve.closed == true) {
                        //end points
                        s[0] = s[max];
                        // For a closed curve the ghosts wrap around: the one before the start is
                        // the last difference, and the one after the end is the first.
                        s[max + 1] = s[1];
                    }
                    else {
                        // Mirrors s[2] about the direction of s[1] (twice its projection minus
                        // s[2]) to make a ghost difference before the first point. s[max+1] is
                        // built the same way at the end, which is why max must be at least 2.
                        s[0] = VectorSum(ScalarProduct(2,
                            ScalarProduct(VectorProduct(s[1], s[2]) /
                                          VectorProduct(s[1], s[1]), s[1])),
                                         s[2], -1);

                        s[max + 1] = VectorSum(ScalarProduct(2,
                            ScalarProduct(VectorProduct(s[max], s[max - 1]) /
                                          VectorProduct(s[max], s[max]),
                                          s[max])), s[max - 1], -1);

                    }
                    // For each interval, C_alfa adds the angle terms at both ends of s[i], with
                    // the ghost differences s[0] and s[max+1] used at the ends. For collinear
                    // points each ComputeC returns 1, so C_alfa is 2, the factor is 1 and h equals
                    // the chord length |s[i]|.
                    for (i = 1; i <= max; i++) {
                        double[ ] s2 = s[i - 1];
                        double[ ] t = VectorSum(s[i - 1], s[i], 1);
                        double C_alfa = ComputeC(s2, t);
                        s2 = VectorSum(s[i], s[i + 1], 1);
                        t = s[i + 1];
                        C_alfa += ComputeC(s2, t);

                        h[i - 1] = VectorNorm(s[i]) *
                            (1 + sigma * (0.5 * C_alfa - 1));

                        total_distance += h[i - 1];
                    }
                }
                else {
                    //a single interval spans the whole parameter range
                    h[0] = total_distance = 1;
                }
                break;

            case CurvePanel.CONSTANT:
                //constant knot intervals
                double distance = 1;
                // Each interval gets weight 1, so after normalising each is 1/max, e.g. 0.25 for
                // four intervals.
                for (int i = 0; i < max; i++) {
                    h[i] = distance;
                    total_distance += h[i];
                }
                break;
        }
        // After normalising, the intervals sum to 1, so the knots built in Parameterise run from 0
        // to 1, the range GiveDrawPoints samples. Euclidean example: points (0,0),(3,4),(3,10)
        // give h of 5 and 6, normalised to 5/11 and 6/11.
        for (int i = 0; i < max; i++) {
            h[i] = (h[i] / total_distance);
        }
        return h;

    }

    //----------------------------------------------------------------------
    public void Parameterise() {
        //this method parameterises the polynom
        //and creates de knot values vector

        //parameterise makes the table h's,
        //this array contains the (scaled) lengths between control points
        //which are necessary for many operations

        int max = controlp[0].length;

        // knots[0] holds the cumulative parameter values, and knots[1] is 1 for every knot.
        knots = new double[2][max];
        //creates the knot array, one knot per control point

        //calculate for each knot interval the lenght
        h = Calculate_h(controlp);

        //and fill array till (max-1)
        knots[0][0] = 0;
        knots[1][0] = 1;
        for (int i = 1; i < max; i++) {
            // For example, h {0.25, 0.75} gives knots[0] = {0, 0.25, 1}.
            knots[0][i] = knots[0][i-1]+h[i-1];
            knots[1][i] = 1;
        }

    }

    //-------------------------------------------------------------------------------
    public double[ ] Evaluate(double value) {
        //evaluates the polynom at value,
        //returns an array with the result coordinates

        double[ ] coor = new double[2];
        try {
            for (int dim = 0; dim < dimension; dim++) {
                coor[dim] = deBoor(controlp[dim], value,
                                   knots[0])[degree][degree];
            }
        }
        catch (NullPointerException e) {
            // Reached when knots or controlp were never built; the point then falls back to the
            // origin.
            coor[0] = 0;
            coor[1] = 0;
            System.out.println(" no knots");
        }

        return coor;
    }
    //-------------------------------------------------------------------------------


    public int[ ][ ] GiveDrawPoints(Vector controlpoints) {
        Init_Knots_ControlPoints_Degree(controlpoints);
        return GiveDrawPoints();
    }

    //--------------------------------------------------------------------------------
    public int[ ][ ] GiveDrawPoints() {

        // Taking number_drawing_points + 1 samples includes both ends 0 and 1: 100 gives 101
        // points at 0, 0.01, ..., 1. The count is static and shared by every Polynom.
        int[ ][ ] draw_points = new int[dimension][number_drawing_points+1];
        for (int i = 0; i <= number_drawing_points; i++) {
            double[ ] temp;

            // Below minimal_degree every sample is (0,0).
            if (degree>=minimal_degree) {
                double getal = (double) i / number_drawing_points;

                temp = Evaluate(getal);
            }
            else {
                temp = new double[2];
                temp[0] = 0;
                temp[1] = 0;
            }
            for (int dim = 0; dim < dimension; dim++) {
                // The cast truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
                draw_points[dim][i] = (int) temp[dim];
            }
        }
        return draw_points;
    }

    //-------------------------------------------------------------------------------
    public void  ControlPoints_vector2ControlPoints_array(Vector controlpoints) {
        //this method transforms the vector of control points to an array
        //with the x values in controlp[0] and the y values in controlp[1],
        //repeating each point according to its multiplicity
        int max = controlpoints.size();
        // additional_multiplicity must equal the sum of (multiplicity - 1) over all points.
        // Otherwise the writes below run past the array or leave trailing zeros. For example,
        // multiplicities 1,3,1 give length 5, filled A,B,B,B,C.
        int max2 = max + curve.additional_multiplicity;
        controlp = new double[dimension][max2];
        ControlPoint pnt;
        int cummulated = 0;
        for (int i = 0; i < max; i++) {
            pnt = (ControlPoint) controlpoints.elementAt(i);
            for (int j = 1; j <= pnt.multiplicity; j++) {
                // cummulated shifts each later point past the extra copies of earlier ones; in
                // that example C has i=2 and cummulated=2, so it lands at index 4. Only x and y
                // are filled, whatever dimension is.
                controlp[0][i+j-1+cummulated] = pnt.x;
                controlp[1][i+j-1+cummulated] = pnt.y;
            }
            cummulated += (pnt.multiplicity-1);
        }
    }

    //-------------------------------------------------------------------------------
    public int[ ][ ] CalculateCurvesegments() {
        //returns the first and last control point of the segment

        double[ ][ ] segm = new double[dimension][2];
        for (int dim = 0; dim < dimension; dim++) {
            segm[dim][0] = controlp[dim][0];
            // The segment is stored as the first and last control point, truncated to int.
            segm[dim][1] = controlp[dim][controlp[0].length - 1];
        }
        return Double2Int(segm);
    }

    //------------------------------------------------------------------------------
    public Polynom Clone() {
        return new Polynom();
    }
//----------------------------------------------------------------------
    protected void setDegree() {
        degree = controlp[0].length-1;
    }
//----------------------------------------------------------------------

    public boolean deg_change(int ch) {
        // The degree comes from CurvePanel.degree, and the result is always true.
        curve.setDegree(CurvePanel.degree);
        curve.CalculateDrawPoints();
        return true;
    }

    //---------------------------------------------------------------------------
    public void MoveControlPoints(int[] distance) {
        int max = controlp[0].length;
        // Shifts every array entry, repeated copies included. Only the array moves, so rebuilding
        // from the Vector through Init_Knots_ControlPoints_Degree replaces the result.
        for (int i = 0; i < max; i++) {
            for (int dim = 0; dim < dimension; dim++)
                controlp[dim][i] = controlp[dim][i] + distance[dim];
        }
    }

    //---------------------------------------------------------------------
    protected int[ ][ ] Double2Int(double[ ][ ] dmatr) {
        int max1 = dmatr.length;
        // Assumes rows of equal length, since row 0 sets the column count.
        int max2 = dmatr[0].length;
        int[ ][ ] imatr = new int[max1][max2];
        for (int i = 0; i < max1; i++) {
            for (int j = 0; j < max2; j++) {
                imatr[i][j] = (int) dmatr[i][j];
            }
        }
        return imatr;
    }
    //--------------------------------------------------------------------

    protected double ComputeC(double[] s, double [] t) {
        //ratio of the sine of the angle between s and t to the angle itself
        double C;
        double S, z, n;
        double gamma;

        z = VectorProduct(s, t);
        n = VectorProduct(s, s) * VectorProduct(t, t);

        // z squared over n is the squared cosine, so S is the absolute sine of the angle between s
        // and t. Rounding can push 1 - z*z/n slightly below 0; sqrt then gives NaN, which fails
        // both tests below and ends with C = 0.
        S = Math.sqrt(1 - (Math.pow(z, 2) / n));

        // A zero sine means parallel vectors (angle 0, limit 1) or opposite ones (angle pi, value
        // 0).
        if (S == 0) {
            C = (z > 0) ? 1 : 0;
            return C;
        }
        else if (S > 0) {
            // asin only returns 0 to pi/2, so an obtuse angle (z < 0) is mapped to pi - gamma. C
            // is sin(angle)/angle; for example, perpendicular vectors give 1/(pi/2), about 0.637.
            gamma = Math.asin(S);
            if (z < 0)
                gamma = Math.PI - gamma;
            C = S / gamma;
            return C;
        }
        C = 0;
        return C;
    }
    //-------------------------------------------------------------------------------

    protected double[ ][ ] Init_Matrix(int rows, int columns) {
        //initialises matrix
        double[ ][ ] matrix = new double[rows][columns];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++) {
                matrix[i][j] = 0;
            }
        return matrix;
    }

    //-----------------------------------------------------------------------
    protected double VectorProduct(double[] one, double[ ] two) {
        //returns the scalar product of both vectors
        int max1 = one.length;
        int max2 = two.length;
        double p = 0;
        double vpp = 0;
        double vpn = 0;
        // Gives the plain dot product. On a length mismatch it prints a message and returns 0.
        if (max1 == max2) {
            for (int i = 0; i < max1; i++) {
                p = one[i] * two[i];
                if (p >= 0)
                    vpp += p;
                else
                    vpn += p;

            }
            return (vpp + vpn);
        }
        System.out.println("not of equal length !");
        return 0;
    }

//---------------------------------------------------------------
    protected double[ ] ScalarProduct(double scalar, double[ ] one) {
        //returns the vector multiplied by the scalar
        int max1 = one.length;
        double[ ] result = new double[max1];
        for(int i = 0;i<max1;i++)
            result[i] = scalar*one[i];
        return result;
    }
    //--------------------------------------------------------------------

    protected double[ ] VectorSum(double[ ] one, double[ ] two, int sign) {
        //returns the som of both vectors
        //signed vectorsum
        int max1 = one.length;
        int max2 = two.length;
        double[ ] sum = new double[max1];
        if (max1 == max2) {
            for (int i = 0; i < max1; i++) {
                // A sign of -1 gives one minus two, as used for the differences in Calculate_h. On
                // a length mismatch a zero vector of one's length is returned.
                sum[i] = one[i] + sign * two[i];
            }
            return sum;
        }
        System.out.println("not of equal length !");
        return sum;
    }
    //---------------------------------------------------------------------

    protected double[ ][ ] Transpose(double[ ][ ] matrix) {
        //this method gives back the transpose, t(A)
        //of matrix
        //dimensions m x n --> n x m
        int rows = matrix.length;
        int col = matrix[0].length;
        double[ ][ ] tmatrix = new double[col][rows];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < col; j++) {
                tmatrix[j][i] = matrix[i][j];
            }
        }
        return tmatrix;
    }
    //---------------------------------------------------------------------

    public double VectorNorm(double[ ] vector) {
        //give back the norm of the vector
        int max = vector.length;
        double norm = 0;
        for (int i = 0; i < max; i++) {
            norm += Math.pow(vector[i], 2);
        }
        norm = Math.sqrt(norm);
        return norm;
    }

    //---------------------------------------------------------------------
    public void pm(double[ ][ ] matr) {
        //prints the matrix
        int max1 = matr.length;
        int max2 = matr[0].length;
        for (int i = 0; i < max1; i++) {
            for (int j = 0; j < max2; j++) {
                System.out.print(matr[i][j]);
                System.out.print(" ");

            }
            System.out.println();
        }
        System.out.println();
        System.out.println();
    }
//--------------------------------------------------------------------------
    public void pm(double[] matr) {
        int max1 = matr.length;

        for (int i = 0; i < max1; i++) {
            System.out.println(matr[i]);
            System.out.print(" ");
        }

    }
//--------------------------------------------------------------------------

    public void pm(int[ ][ ] matr) {
        //prints the matrix
        int max1 = matr.length;
        int max2 = matr[0].length;
        for (int i = 0; i < max1; i++) {
            for (int j = 0; j < max2; j++) {
                System.out.print(matr[i][j]);
                System.out.print(" ");
            }
            System.out.println();
        }
    }
}
